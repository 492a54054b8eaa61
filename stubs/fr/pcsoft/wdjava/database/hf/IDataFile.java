// Stand-in for the missing runtime: a data file or query as the control bindings name it; DbTable is it.
package fr.pcsoft.wdjava.database.hf;

public interface IDataFile {
}
