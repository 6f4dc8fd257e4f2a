/*
 * Abstract base for Store implementations, declaring no members of its own.
 */
package app.db.connection;

public abstract class AbstractStore implements Store {

}
