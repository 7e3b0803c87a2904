/*
 * Stores the selection passed to onIssuerReference in EmvL2.issuerReferenceSelect, then calls
 * notifyObject, so the value is set before the notify.
 */
package com.welbera.smartposapi.emv2;

class IssuerReferenceResultHandler implements EmvL2.IssuerReferenceHandler {

    final IssuerReferenceRunnable parent;

    IssuerReferenceResultHandler(IssuerReferenceRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onIssuerReference(int select) {
        parent.parent.emvL2.issuerReferenceSelect = select;
        parent.parent.emvL2.notifyObject();
    }
}
