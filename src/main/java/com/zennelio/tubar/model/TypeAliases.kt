/*
 * Shorter names for a budget list and a deque of file, string and string-list triples.
 */
package com.zennelio.tubar.model

import java.io.File

typealias Budgets = List<Budget>
typealias FileUploadQueue = ArrayDeque<Triple<File, String, ArrayList<String>>>
