/*
 * Application listener that saves the XmlStorage it was built with each time its event fires.
 */
package fr.pcsoft.wdjava.events;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class ProjectEventTask extends ApplicationListener {
    final XmlStorage storage;

    ProjectEventTask(XmlStorage xmlStorage) {
        this.storage = xmlStorage;
    }

    @Override
    public void onEvent() {
        this.storage.save();
    }
}
