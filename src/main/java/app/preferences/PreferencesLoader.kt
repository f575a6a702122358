package app.preferences

import kotlinx.coroutines.flow.first

class PreferencesLoader(private val repository: PreferencesRepository) {
    suspend fun load() {
        // first() suspends until the store emits, then reads only that one snapshot.
        val currentState = repository.dataStore.data.first()
        // hand over a frozen copy of the stored preferences
        repository.setState(currentState.toPreferences())
    }
}
