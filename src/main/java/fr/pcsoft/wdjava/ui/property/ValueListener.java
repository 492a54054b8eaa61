/*
 * Callback that gets typed values for a PropertyControl, with one setter per value type plus
 * reportError for error messages.
 */
package fr.pcsoft.wdjava.ui.property;

public interface ValueListener {
  void setString( PropertyControl control, String value );
  void setStrings( PropertyControl control, String... values );
  void setDouble( PropertyControl control, double value );
  void setInt( PropertyControl control, int value );
  void setBoolean( PropertyControl control, boolean value );
  void reportError( String message );
}
