// Stand-in for the missing runtime: a control whose rows the user selects.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UiComponent;

public interface SelectableControl extends UiComponent {
}
