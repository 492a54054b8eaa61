/*
 * Contract for a UI element with an integer progress range and value; the three-argument setter
 * sets value, minimum and maximum together.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.UIElement;

public interface ProgressGauge extends UIElement
{

    public void setMinProgress(int min);

    public int getMinProgress();

    public void setMaxProgress(int max);

    public int getMaxProgress();

    public void setProgressValue(int progress_value);

    public void setProgressValue(int progress_value, int min, int max);

    public int getProgressValue();
}
