/*
 * Empty holder class with no members for attribute ids.
 */
package com.example.hex_apps;

public final class AttrIds {
}
