/*
 * Maps EWDPropriete ordinals to case numbers: PROP_ENCODAGE 1, PROP_NOEUDRACINE 2, PROP_VERSION 3,
 * and every other property 0. A constant missing at run time leaves its slot at 0 instead of
 * failing class initialisation.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;

class DocumentPropertyIndex {
  static final int[] SWITCH_MAP = new int[EWDPropriete.values().length];
  
  static {
    try
    {
      SWITCH_MAP[EWDPropriete.PROP_ENCODAGE.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      SWITCH_MAP[EWDPropriete.PROP_NOEUDRACINE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      SWITCH_MAP[EWDPropriete.PROP_VERSION.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
