package com.stripe.core.readerupdate

/*
 * The BBPOS reader's update parts as the BBPOS adapter is given them. The adapter installs no
 * reader updates in this build (a required update fails the connection plainly, see ReaderSession),
 * so none of them is called.
 */

/** Asks the backend which update a reader should get. */
class UpdateClient

/** Decides when an available update is installed. */
class UpdateManager

/** Puts an update on the reader. */
class UpdateInstaller
