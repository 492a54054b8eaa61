// Stand-in for the missing runtime: the item that a data file or query holds; ColumnDef is it.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.types.database.Rubrique;

public abstract class RubriqueBase extends Rubrique {
}
