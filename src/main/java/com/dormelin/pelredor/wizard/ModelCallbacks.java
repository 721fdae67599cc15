package com.dormelin.pelredor.wizard;

/**
 * Events generated when the wizard model changes.
 */
public interface ModelCallbacks {
	
    void onPageDataChanged(WizardPage page);

    /**
     * Fired when pages are added to or removed from the wizard, as opposed to a change of data
     * within one page.
     */
    void onPageTreeChanged();
}
