/*
 * Gives a null check that throws NullPointerException on null and otherwise returns its argument
 * as it is.
 */
package primitives;

public final class Checks {

	public static <T> T checkNotNull(T obj) {
		if (obj == null) {
			throw new NullPointerException();
		}
		return obj;
	}
}
