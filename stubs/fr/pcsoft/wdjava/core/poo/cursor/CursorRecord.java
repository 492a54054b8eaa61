// Stand-in for the missing runtime: a record read from a content provider's cursor; its row id is -1 until
// it is stored, and its delete is queued when a collection drops it.
package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.poo.WDObjetPOO;

public abstract class CursorRecord<T> extends WDObjetPOO {
	protected long rowId = -1;

	public long getId() {
		return rowId;
	}

	public abstract ContentProviderOperation.Builder buildDelete();
}
