package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import model.ApiResponse
import app.resource.Resource

abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * The flow is cold: nothing runs, abstract members included, until it is collected. Subclass
     * state is therefore initialised by then.
     */
    var result: Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading)

        // Step 1: Load from DB
        val dbData = loadFromDatabase().first()

        // Step 2: Check if we need to fetch from network
        if (shouldFetch(dbData)) {
            emit(Resource.Loading) // Show loading while fetching from API

            // Only the first network response is used.
            when (val apiResponse = loadFromNetwork().first()) {
                is ApiResponse.Success -> {
                    // The result is saved before the database is read again, so the following
                    // emissions include it.
                    saveNetworkResult(apiResponse.body)
                    // Emits every later value of loadFromDatabase(), not just one.
                    emitAll(loadFromDatabase().map { Resource.Success(it) })
                }

                is ApiResponse.Error -> {
                    // On error no database data is emitted; collectors get only the message.
                    emit(Resource.Error(apiResponse.message))
                }

                is ApiResponse.Empty -> {
                    // No data from API -> fallback to DB
                    emitAll(loadFromDatabase().map { Resource.Success(it) })
                }
            }

        } else {
            // No fetch needed -> emit from DB
            emitAll(loadFromDatabase().map { Resource.Success(it) })
        }
    }

    // === Must be implemented ===

    abstract fun loadFromDatabase(): Flow<ResultType>

    abstract suspend fun loadFromNetwork(): Flow<ApiResponse<RequestType>>

    abstract suspend fun saveNetworkResult(item: RequestType)

    abstract fun shouldFetch(data: ResultType?): Boolean
}
