package com.raldafen.mdlcore.fwfrodeo.rodeo;

/**
 * Controller layer of the Rodeo MVC: the calls into the session centers that a mediator makes.
 * {@link RodeoMediator#init()} initializes it after the view layer.
 */
public abstract class RodeoController {

    /**
     * Initialize any controller state before the view is inflated.
     */
    protected void init() {
        // No default behavior provided
    }
}
