package com.quavinex.quavinex;

/**
 * Declares no fields or methods.
 */
public class AbstractGetNameTask {
}
