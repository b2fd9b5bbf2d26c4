/*
 * Declares no members, and being final it cannot be subclassed.
 */
package com.elvavio.antivirus;

public final class AppConstants {
}
