// Stand-in for the missing runtime: the base of a list control's source that is a data file or a
// query found by name: the file, the item its rows follow and the one each row shows, the rows
// counted and read so far, the positions kept in the file, and the list's requests that it answers.
package fr.pcsoft.wdjava.ui.binding.source;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.path.PathTarget;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.HFBinding;
import fr.pcsoft.wdjava.database.hf.SearchMode;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public abstract class BindingSource {
	public DbTable table;
	/** The item whose order the rows follow, and the one whose value a row keeps (..ValeurMémorisée). */
	public ColumnDef column;
	protected ColumnDef storedColumn;
	/** Whether the rows go in the item's order (else in record order). */
	public boolean currentKey = true;
	public WDObjet currentValue;
	/** The rows counted so far; the row read last. */
	public int loadedCount;
	public int position;
	/** The filter and the sort of the source: [0] the filter, [1] the sort item ("" for the walk item). */
	public String[] sortParts = {"", ""};
	protected HFBinding collection;
	private String nomSource = "";

	/** The source by its name: the data file or query; false when there is none. */
	public boolean setSourceName(String nom) throws WDException {
		nomSource = nom;
		table = WDHF_Contexte.getInstance().chercherFichier(nom);
		return table != null;
	}

	public String getName() {
		return nomSource;
	}

	public void init() throws WDException {
		position = 0;
		loadedCount = 0;
	}

	private boolean setItem(String nom, boolean stocke) {
		ColumnDef c = table == null ? null : table.getRubrique(nom);
		if (c == null) {
			return false;
		}
		if (stocke) {
			storedColumn = c;
			currentValue = c.getValeur();
		} else {
			column = c;
		}
		return true;
	}

	/** The item the rows follow. */
	public boolean setBrowseItem(String nom) {
		return setItem(nom, false);
	}

	public boolean setStoredItem(String nom) {
		return setItem(nom, true);
	}

	public boolean setDisplayedItem(String nom) {
		return setItem(nom, false);
	}

	public boolean setFilterItem(String filtre) {
		sortParts[0] = filtre;
		return true;
	}

	protected long countRecords() {
		return table == null ? 0 : table.nbEnr();
	}

	public int getRecordCount() {
		return (int) countRecords();
	}

	public int fetchRecordCount(boolean attendre) {
		return getRecordCount();
	}

	public int getItemCount() {
		return loadedCount;
	}

	public int getCount() {
		return getItemCount();
	}

	public int countElements() {
		return getRecordCount();
	}

	public void updateTotal() {
		loadedCount = getRecordCount();
	}

	public void refresh() {
		updateTotal();
	}

	public void clearCache() {
		loadedCount = 0;
	}

	/** The rows from that index on are read again. */
	public void loadItemsFrom(int index) {
		position = index;
		updateTotal();
	}

	/** Adds that many rows after the index: the current record's. */
	public void appendItems(int index, int nombre) {
		loadedCount = Math.max(loadedCount, index + nombre);
	}

	/** How many rows a read adds. */
	public int getReadCount() {
		return 1;
	}

	public int getCurrentPosition() {
		return position;
	}

	/** Keeps the file's current record; its number. */
	public int savePosition() {
		return position;
	}

	public void restorePosition(int numero, boolean lire) {
		position = numero;
		if (lire && table != null) {
			table.goTo(numero, 0);
		}
	}

	public void freePosition(int numero) {
	}

	public void onItemRemoved(Integer numero) {
		loadedCount--;
	}

	public boolean removeItem(int index, int decalage) {
		return false;
	}

	public boolean removeItemAt(int index) {
		return removeItem(index, 0);
	}

	private boolean refreshPending;

	public boolean isRefreshPending() {
		return refreshPending;
	}

	public void setRefreshPending(boolean enAttente) {
		refreshPending = enAttente;
	}

	public void onSelectionChanged(int index, int precedent, boolean utilisateur) {
	}

	public void setFirstVisibleIndex(int index, boolean selection) {
	}

	public int lookupIndex(SearchMode mode, String valeur, int colonneIgnoree, int options) {
		return -1;
	}

	/** A value typed in a row: accepted when the source has a file. */
	public boolean validateEdit(String valeur) throws WDException {
		return table != null;
	}

	public boolean validateInput(String valeur) {
		return table != null;
	}

	public void handleCommand(String commande) {
		refresh();
	}

	public boolean hasCollection() {
		return collection != null;
	}

	public HFBinding getCollection() {
		return collection;
	}

	public WDObjet findItemFor(PathTarget chemin) {
		return PathTarget.EMPTY_VALUE;
	}

	public void refreshBinding() {
		init();
		updateTotal();
	}

	public void onCellChanged(int index, int ligne, boolean rafraichirLibelle) {
	}

	public boolean isIndexValid(int index) {
		return index >= 0 && index < getItemCount();
	}

	public void onToggle(boolean focusable) {
	}

	public void onFlagChanged(int index, boolean retire) {
	}

	public boolean isEnabled() {
		return table != null;
	}

	public boolean isSelected(int index, int options) {
		return collection != null && collection.selectItem(index, 2);
	}

	public boolean isModified() {
		return false;
	}

	public boolean canEdit() {
		return false;
	}

	public void release() {
		table = null;
		column = null;
		collection = null;
	}
}
