/*
 * Checked exception whose constructor accepts a PropertyParser but ignores it.
 */
package fr.pcsoft.wdjava.ui.property;

final class ControlException extends Exception
{

  ControlException( PropertyParser parser )
  {
    this();
  }

  private ControlException( )
  {
  }
}
