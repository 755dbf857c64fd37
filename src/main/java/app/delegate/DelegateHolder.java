/*
 * Implemented by types that hand out their BaseDelegate through getDelegate().
 */
package app.delegate;

import v2.BaseDelegate;

public interface DelegateHolder {

    BaseDelegate getDelegate();
}
