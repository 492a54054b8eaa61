// Stand-in for the missing runtime: a ResultTask as the sensor and speech recognition classes import it.
package fr.pcsoft.wdjava.core.utils;

public abstract class BlockingTask extends ResultTask<Object> {
}
