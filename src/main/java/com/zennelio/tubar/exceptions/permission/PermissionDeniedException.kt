/*
 * Declares an Exception subtype with no message or cause, so callers can tell it apart only by its
 * type.
 */
package com.zennelio.tubar.exceptions.permission

class PermissionDeniedException : Exception()
