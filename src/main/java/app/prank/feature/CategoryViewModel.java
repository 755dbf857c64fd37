/*
 * Loads the category list from the repository on the background scheduler and posts each result to
 * categories on the main scheduler, sending failures to ErrorPrinter.CATEGORY_ERROR. The
 * subscription is passed along with this view model at construction.
 */
package app.prank.feature;

import androidx.lifecycle.K_2;

import com.bumptech.glide.f_2;

import reactive.UiSchedulers;

import repository.CategoryRepository;

import scheduler.BackgroundSchedulers;

public final class CategoryViewModel extends DisposableViewModel {
    public final K_2 categories = new K_2();

    public CategoryViewModel(CategoryRepository repository) {
        f_2.c(
                repository.getCategories()
                        .subscribeOn(BackgroundSchedulers.background)
                        .observeOn(UiSchedulers.main())
                        .subscribe(categories::j, ErrorPrinter.CATEGORY_ERROR),
                this
        );
    }
}
