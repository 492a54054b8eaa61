/*
 * Maps EWDPropriete ordinals to case numbers: PROP_URI 1, PROP_NOM 2, and all others 0. Each entry
 * is guarded so that a missing constant leaves 0.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;

class UriPropertyIndex
{
  static final int[] SWITCH_MAP = new int[EWDPropriete.values().length];
  
  static
  {
    try
    {
      SWITCH_MAP[EWDPropriete.PROP_URI.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      SWITCH_MAP[EWDPropriete.PROP_NOM.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
