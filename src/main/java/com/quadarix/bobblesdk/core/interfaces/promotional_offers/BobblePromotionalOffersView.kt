package com.quadarix.bobblesdk.core.interfaces.promotional_offers

/**
 * The optional promotional offers view, found by class name through DependencyResolver.
 */
interface BobblePromotionalOffersView
