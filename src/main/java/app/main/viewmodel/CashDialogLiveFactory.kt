package app.main.viewmodel

/**
 * Maker of the cash dialogs' live state; MainViewModel holds one (its dialogs come with the screens).
 */
class CashDialogLiveFactory
