// Stand-in for the missing runtime: the mark of the classes that speak a database's SQL (the dialects, the SQL
// helpers of the local store, the reader of the analysis); it asks nothing of them.
package fr.pcsoft.wdjava.database.hf;

public interface DatabaseDialect {
}
