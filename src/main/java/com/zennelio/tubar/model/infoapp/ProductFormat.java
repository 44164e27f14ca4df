package com.zennelio.tubar.model.infoapp;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class ProductFormat {
}
