/*
 * Defines a structure with one binary buffer member, Photo. It exposes that member to the runtime
 * both by lowercase name and by index. Names and indexes it does not own are passed to
 * WDStructure, and the structure is tied to the GWDPiComete project.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;

class GWDCPhotoRetour extends WDStructure
{
    public GWDCPhotoRetour() {
        // The buffer is allocated in the constructor, so the field is never null after
        // construction.
        mWD_Photo=new WDBuffer();
    }

    public WDObjet mWD_Photo;




    @Override
    protected WDObjet getMembreByName(String nomMembre)
    {
        // Compares with equals against lowercase "photo", so the caller must pass the name already
        // lowercased; any other name goes to the superclass.
        if( nomMembre.equals("photo") )
            return mWD_Photo;
        return super.getMembreByName(nomMembre);
    }

    @Override
    protected boolean getMembreByIndex(int indiceMembre, WDClasse.Membre membre)
    {
        switch (indiceMembre)
        {
            case 0:
                // Index 0 describes Photo as non-static and serializable, with WL name "Photo" and
                // no custom serialization name or mapping.
                membre.m_refMembre = mWD_Photo;
                membre.m_strNomMembre = "mWD_Photo";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "Photo";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                membre.m_nOptCopie = 0;
                membre.m_nOptCopieEltTableau = 0;
                return true;
            default:break;
        }
        // Other indexes are shifted down by this structure's single member. For example, index 1
        // reaches the superclass as index 0.
        return super.getMembreByIndex(indiceMembre-1,membre);
    }

    @Override
    protected WDPropriete getProprieteByName(String nomPropriete)
    {
        return super.getProprieteByName(nomPropriete);
    }

    @Override
    protected WDPropriete getProprieteByIndex(int indicePropriete)
    {
        return super.getProprieteByIndex(indicePropriete);
    }

    @Override
    public int getModeContexteHF()
    {
        return 1;
    }
    @Override
    public WDProjet getProjet()
    {
        return GWDPiComete.getInstance();
    }


    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPiComete.getInstance();
    }

}
