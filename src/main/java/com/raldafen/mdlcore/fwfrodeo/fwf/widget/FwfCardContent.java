package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

/**
 * An interface implemented by content views that go inside a FwfCardViewWidget
 *
 */
public interface FwfCardContent<M>
{
    /**
     * Parent widget calls this to change color of the contained text when it is
     * clicked. This does not include sub-widgets contained inside this view
     * (e.g. FwfPhysicianEntry).
     *
     * @param color the color value
     */
    void setTextColor(int color);

    /**
     * Notifies the content that it has been selected(clicked) and may need
     * to change the appearance (e.g. make selection-background visible). This does
     * not include sub-widgets.
     * @param selected true if the content has been selected.
     */
    void setSelected(boolean selected);

    /**
     * Updates the content shown inside the parent widget.
     * @param parentWidget containing FwfCardViewWidget
     * @param previousContent content previously set into the parent
     */
    void updateContent(FwfCardViewWidget<?> parentWidget, M previousContent);
}
