package fr.pcsoft.wdjava.core.path;

/**
 * <p>
 * Marqueur passé au constructeur de {@link PathParser} accessible depuis le package.
 * </p>
 *
 */
class PathMarker {

    PathMarker() {
        super();
    }
}
