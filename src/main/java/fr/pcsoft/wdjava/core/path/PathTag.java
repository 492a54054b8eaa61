package fr.pcsoft.wdjava.core.path;

/**
 * <p>
 * Interface de marquage.
 * </p>
 *
 */
public interface PathTag {}
