package com.j256.ormlite.logger;

import java.lang.reflect.Array;

/**
 * Logger wrapper which replaces the {} sections in a message with the given arguments.
 */
public class FormattedLogger {

	/**
	 * Sentinel for "no argument here", compared by identity. appendArg writes nothing for it,
	 * while a real null argument prints as "null".
	 */
	public static final Object NO_ARG = new Object();
	public final Log log;

	/**
	 * Wrap a logger to add the {} argument formatting.
	 */
	public FormattedLogger(Log log) {
		this.log = log;
	}

	/**
	 * Log an error message.
	 * 
	 * @param msg Text message to log.
	 * @param arg Argument replacing the {} in the msg.
	 * 
	 */
	public void error(String msg, Object arg) {
		log(Log.Level.ERROR, null, msg, arg, NO_ARG, NO_ARG, null);
	}

	/**
	 * Log an info message.
	 * 
	 * @param msg Text message to log.
	 * 
	 */
	public void info(String msg) {
		log(Log.Level.INFO, null, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	/**
	 * Log a trace message.
	 * 
	 * @param msg Text message to log.
	 * @param arg Argument replacing the {} in the msg.
	 * 
	 */
	public void trace(String msg, Object arg) {
		log(Log.Level.TRACE, null, msg, arg, NO_ARG, NO_ARG, null);
	}

	/**
	 * Log a trace message.
	 * 
	 * @param msg Text message to log.
	 * @param arg1 Argument replacing the first {} in the msg.
	 * @param arg2 Argument replacing the second {} in the msg.
	 * 
	 */
	public void trace(String msg, Object arg1, Object arg2) {
		log(Log.Level.TRACE, null, msg, arg1, arg2, NO_ARG, null);
	}

	/**
	 * Log a trace message.
	 * 
	 * @param msg Text message to log.
	 * @param arg1 Argument replacing the first {} in the msg.
	 * @param arg2 Argument replacing the second {} in the msg.
	 * @param arg3 Argument replacing the third {} in the msg.
	 * 
	 */
	public void trace(String msg, Object arg1, Object arg2, Object arg3) {
		log(Log.Level.TRACE, null, msg, arg1, arg2, arg3, null);
	}

	/**
	 * Log a warning message with an exception.
	 * 
	 * @param e Exception that was the cause for logging the message.
	 * @param msg Text message to log.
	 * 
	 */
	public void warning(Throwable e, String msg) {
		log(Log.Level.WARNING, e, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	/**
	 * Log a warning message with an exception and some optional parameters.
	 * 
	 * @param e Exception that was the cause for logging the message.
	 * @param msg Text message to log.
	 * @param argArray Array of objects to replace the {} sections in the msg.
	 * 
	 */
	public void warning(Throwable e, String msg, Object[] argArray) {
		log(Log.Level.WARNING, e, msg, NO_ARG, NO_ARG, NO_ARG, argArray);
	}

	/**
	 * The level check comes first so that a disabled level skips the formatting cost entirely.
	 */
	public final void log(Log.Level level, Throwable e, String msg, Object arg1, Object arg2, Object arg3, Object[] argArray) {
		if (!log.isLevelEnabled(level)) {
			return;
		}

		String formattedMessage = formatMessage(msg, arg1, arg2, arg3, argArray);

		if (e == null) {
			log.log(level, formattedMessage);
		} else {
			log.log(level, formattedMessage, e);
		}
	}

	/**
	 * Placeholders are filled in order. When argArray is non-null, arg1 to arg3 are ignored. A {}
	 * with no matching argument is dropped, and extra arguments are ignored. For example, "a {} b
	 * {} c {} d {}" with arg1=5, arg2=null, arg3=NO_ARG gives "a 5 b null c  d ". msg must not be
	 * null.
	 */
	public final String formatMessage(String msg, Object arg1, Object arg2, Object arg3, Object[] argArray) {
		StringBuilder sb = null;
		int lastArgI = 0;
		int lastIndex = 0;
		while (lastIndex < msg.length()) {
			int nextIndex = msg.indexOf("{}", lastIndex);
			if (nextIndex == -1) {
				break;
			}

			// The builder is created lazily, so a message without {} is returned as the same
			// String instance.
			if (sb == null) {
				sb = new StringBuilder(128);
			}
			sb.append(msg, lastIndex, nextIndex);
			// Skip the two characters of the {} just consumed.
			lastIndex = nextIndex + 2;

			if (argArray == null) {
				if (lastArgI == 0) {
					appendArg(sb, arg1);
				} else if (lastArgI == 1) {
					appendArg(sb, arg2);
				} else if (lastArgI == 2) {
					appendArg(sb, arg3);
				}
			} else {
				if (lastArgI < argArray.length) {
					appendArg(sb, argArray[lastArgI]);
				}
			}

			lastArgI++;
		}

		if (sb == null) {
			return msg;
		}

		sb.append(msg, lastIndex, msg.length());
		return sb.toString();
	}

	public final void appendArg(StringBuilder sb, Object arg1) {
		if (arg1 == NO_ARG) {
			return;
		} else if (arg1 == null) {
			sb.append("null");
		} else if (arg1.getClass().isArray()) {
			sb.append('[');
			// Arrays print element by element. For example, int[]{1, 2} gives "[1, 2]", and an
			// empty array gives "[]" because lengthLessOne is -1.
			for (int i = 0, lengthLessOne = Array.getLength(arg1) - 1; i <= lengthLessOne; i++) {
				if (i > 0) {
					sb.append(", ");
				}
				sb.append(Array.get(arg1, i));
			}
			sb.append(']');
		} else {
			sb.append(arg1.toString());
		}
	}
}
