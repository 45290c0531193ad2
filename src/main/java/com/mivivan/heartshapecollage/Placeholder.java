/*
 * Empty final class with no fields or methods.
 */
package com.mivivan.heartshapecollage;

public final class Placeholder {
}
