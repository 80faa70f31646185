package app.di

import com.google.gson.Gson
import id.mecha.mlskinstoolpro.R
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitProvider : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(_this: Scope, it: ParametersHolder): Retrofit {
        val builder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in "/". The host may point the app
        // at another backend with the system property backend.url.
        builder.baseUrl(System.getProperty("backend.url") ?: _this.androidContext().getString(R.string.backend_url))

        builder.addConverterFactory(GsonConverterFactory.create(Gson()))

        // Every created service uses this single OkHttpClient and its timeouts.
        builder.client(_this.get<OkHttpClient>())

        return builder.build()
    }
}
