/*
 * Only keeps the given ItemService for callers and starts no subscriptions of its own.
 */
package app.prank.feature;

import repository.ItemService;

public final class ItemViewModel extends DisposableViewModel {

    public final ItemService service;

    public ItemViewModel(ItemService service) {
        this.service = service;
    }
}
