/*
 * An abstract base that joins BaseDelegate and DelegateHolder, adding no members.
 */
package app.delegate;

import v2.BaseDelegate;

public abstract class BaseDelegateHolder implements BaseDelegate, DelegateHolder {}
