/*
 * Maps EWDPropriete ordinals to codes 1 to 5 for five properties, and every other slot stays 0.
 * Each assignment is caught separately on NoSuchFieldError, so a constant missing at runtime
 * leaves its slot at 0 instead of failing class initialisation.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyIndexMap
{
	static final int[] ordinalMap=new int[EWDPropriete.values().length];

	
	static
	{
		try
		{
  			ordinalMap[EWDPropriete.PROP_NOM.ordinal()] = 1;
		}
		catch( NoSuchFieldError e )
		{
			//NOP
		}
		try
		{
  			ordinalMap[EWDPropriete.PROP_ID.ordinal()] = 2;
		}
		catch( NoSuchFieldError e )
		{
			//NOP
		}
		
		try
		{
  			ordinalMap[EWDPropriete.PROP_COULEUR.ordinal()] = 3;
		}
		catch( NoSuchFieldError e )
		{
			//NOP
		}		
		
		try
		{
  			ordinalMap[EWDPropriete.PROP_NOMCOMPTE.ordinal()] = 4;
		}
		catch( NoSuchFieldError e )
		{
			//NOP
		}
		
		try
		{
  			ordinalMap[EWDPropriete.PROP_TYPECOMPTE.ordinal()] = 5;
		}
		catch( NoSuchFieldError e )
		{
			//NOP
		}
		
	}
}
