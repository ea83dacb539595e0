/*
 * Loads banners from the repository into the model's banners value.
 */
package app.home.viewmodel

import com.melsaza.client.ui.home.viewmodel.HomeModel

suspend fun HomeModel.loadBannerList(){
    banners.value = this.repository.getBannerList()
}
