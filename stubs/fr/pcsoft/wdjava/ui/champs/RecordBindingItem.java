// Stand-in for the missing runtime: a row of a list control bound to a file: its record's number.
package fr.pcsoft.wdjava.ui.champs;

public class RecordBindingItem extends BindingItem {
	private int recordNumber = -1;

	public int getRecordNumber() {
		return recordNumber;
	}

	public void setRecordNumber(int recordNumber) {
		this.recordNumber = recordNumber;
	}
}
