// Stand-in for the missing runtime: a record read from a content provider's cursor; its row id is -1 until
// it is stored, and its delete is queued when a collection drops it.
package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.core.poo.WDObjetPOO;

public abstract class CursorRecord<T> extends WDObjetPOO {
	protected long rowId = -1;
	/** True once a stored record has been changed: its update is then due. */
	protected boolean modified = false;

	public CursorRecord() {
	}

	/** The record of the cursor's current row: its row id. */
	public CursorRecord(Cursor cursor) {
		int i = cursor.getColumnIndex(BaseColumns._ID);
		rowId = i < 0 ? -1 : cursor.getLong(i);
	}

	public long getId() {
		return rowId;
	}

	protected void copyFrom(CursorRecord<T> original) {
		rowId = original.rowId;
		modified = original.modified;
	}

	/** The insert of the record under its owner's row. */
	public abstract ContentProviderOperation.Builder buildInsert(long ownerId);

	/** The update of the stored record (null when it is not stored). */
	public abstract ContentProviderOperation.Builder buildUpdate();

	public abstract ContentProviderOperation.Builder buildDelete();
}
