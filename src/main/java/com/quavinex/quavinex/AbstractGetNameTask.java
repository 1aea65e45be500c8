/*
 * Empty placeholder class in this package, with no fields or methods.
 */
package com.quavinex.quavinex;

public class AbstractGetNameTask {
}
