/*
 * Wraps any throwable in an SQLException with the given message, copying the SQLState when the
 * cause is itself an SQLException and always chaining the cause.
 */
package db.errors;

import java.sql.SQLException;

public class SqlExceptionWrapper {

    public static SQLException wrap(String message, Throwable cause) {
        SQLException exc;
        if (cause instanceof SQLException) {
            exc = new SQLException(message, ((SQLException) cause).getSQLState());
        } else {
            exc = new SQLException(message);
        }
        exc.initCause(cause);
        return exc;
    }
}
