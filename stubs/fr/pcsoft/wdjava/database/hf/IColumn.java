// Stand-in for the missing runtime: an item of a data file as the control bindings name it; ColumnDef is it.
package fr.pcsoft.wdjava.database.hf;

public interface IColumn {
}
