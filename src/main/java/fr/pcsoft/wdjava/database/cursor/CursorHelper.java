/*
 * Holds no members and does nothing by itself.
 */
package fr.pcsoft.wdjava.database.cursor;

class CursorHelper {

}
