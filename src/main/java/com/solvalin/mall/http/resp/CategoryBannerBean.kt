/*
 * Gives a list of category banner items its own named type by subclassing ArrayList.
 */
package com.solvalin.mall.http.resp

class CategoryBannerBean : ArrayList<CategoryBannerBeanItem>()
