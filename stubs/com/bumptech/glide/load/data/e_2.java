// Stand-in for Glide's DataFetcher (renamed): fetches the data of one load.
package com.bumptech.glide.load.data;

public interface e_2<T> {
}
