/*
 * Contract for keeping DatabaseConnection objects: checking membership, loading or finding by id,
 * and saving, closed through Closeable.
 */
package app.db.connection;

import java.io.Closeable;
import java.sql.SQLException;

public interface Store extends Closeable {

	boolean contains(DatabaseConnection db) throws SQLException;

	DatabaseConnection load(String id) throws SQLException;

	void save(DatabaseConnection c);

	DatabaseConnection find(String id);

}
