/*
 * Declares, without any implementation, the contract that a node typed by T must fulfil: naming,
 * indexing, resolution against a PathTarget, validation and lifecycle calls.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * <p>
 * Contrat commun aux nœuds d'une structure accessible par chemin d'accès.
 * </p>
 *
 * @see PathTarget
 */
public interface PathNode<T> {

    public int getIndex();

    public WDObjet resolve(PathTarget aoPathTarget);

    public void setIndex(int aiIndex);

    public void setName(String asName);

    public Object getValueAt(int aiColumn);

    public void clear();

    public void setKey(String asKey);

    public void reset();

    public String getName();

    public boolean isResolved();

    public void advance();

    public int size();

    /**
     * The only member of this contract declared to throw WDException.
     */
    public void validate() throws WDException;

    /**
     * Returns the type parameter T, so each implementing class fixes the target's type.
     */
    public T getTarget();

    public boolean isValid();

    public PathOwner getOwner();

    public boolean isEmpty();

    public void close();

    public void flush();

}
