package com.j256.ormlite.stmt;

import java.sql.SQLException;

import app.db.connection.CompiledStatement;
import app.db.connection.DatabaseConnection;

/**
 * Creates compiled statements for a database connection.
 */
public interface CompiledStatementFactory<T> {

	/**
	 * Compile a statement for the given connection.
	 * 
	 * @param databaseConnection Database connection to use to create the compiled statement.
	 * @param statementType Type of statement built from the statement builder.
	 * @return Compiled statement.
	 */
	public abstract CompiledStatement compile(DatabaseConnection databaseConnection, StatementBuilder.StatementType statementType) throws SQLException;
}
