/*
 * Final class with no members, so it declares nothing for other code to use.
 */
package com.jalnefen.healths.tumor;

public final class ResourceStub {
}
