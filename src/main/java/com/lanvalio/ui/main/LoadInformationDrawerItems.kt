/*
 * Private extension that has the activity's view model fetch the drawer items.
 */
package com.lanvalio.ui.main

private fun MainActivity.loadInformationDrawerItems() {
    viewModel.getDrawerItems()
}
