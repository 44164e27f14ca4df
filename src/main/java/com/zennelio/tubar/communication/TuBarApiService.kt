/*
 * Declares the backend's HTTP endpoints as a Retrofit interface and builds the client that serves
 * them. Older calls return RxJava Observables of Response, and newer ones are suspend functions.
 * Both kinds share one OkHttp client, where AddHeaderInterceptor adds build and auth headers
 * before the logging interceptor prints each exchange. getApi hands out one cached instance, which
 * create builds on first use; the RequestType passed to create sets the timeouts and decides
 * whether the result is cached. processResponse turns a Response into its body or null, showing
 * dialogs on the way, and getUrlMenuManteleria builds a web link from the same backend host and
 * the logged-in user.
 */
package com.zennelio.tubar.communication

import android.content.Context
import android.net.Uri

import com.zennelio.tubar.BuildConfig
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.model.Login
import com.zennelio.tubar.model.infoapp.InfoApp
import com.zennelio.tubar.requests.OrderPromotionSaveRequest
import com.zennelio.tubar.requests.OrderSaveRequest
import com.zennelio.tubar.responses.BasicResponse
import com.zennelio.tubar.responses.BrochureOrderOnServerResponse
import com.zennelio.tubar.responses.ClaimOrderResponse
import com.zennelio.tubar.responses.DemandOrderBrandQrsResponse
import com.zennelio.tubar.responses.GetBeerResponse
import com.zennelio.tubar.responses.IBasicResponse
import com.zennelio.tubar.responses.OrderListResponse
import com.zennelio.tubar.responses.OrderPromotionSaveResponse
import com.zennelio.tubar.responses.OrderSaveResponse
import com.zennelio.tubar.responses.PriceWizardResponse
import com.zennelio.tubar.responses.ProfileResponse
import com.zennelio.tubar.responses.SearchMapsResponse
import com.zennelio.tubar.responses.SuggestionMailBoxResponse

import io.reactivex.Observable

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TuBarApiService {
    /**
     * All credentials travel as query parameters, and Retrofit leaves out any that are null, so a
     * login can send a password, a token or both.
     */
    @POST("ws/tubar/login")
    fun login(
            @Query("login") login: String,
            @Query("password") password: String? = null,
            @Query("token") token: String? = null,
            @Query("terminal_code") terminal_code: String? = null
    ): Observable<Response<Login>>

    @GET("ws/tubar/userinfo")
    fun userInfo(): Observable<Response<Login>>

    @GET("ws/tubar/infoapp")
    fun infoApp(): Observable<Response<InfoApp>>

    @GET("ws/miperfil")
    fun loadProfile(): Observable<Response<ProfileResponse>>

    @GET("ws/menu/pedidos/recuperar/{orderIdentifier}")
    fun orderRequest(@Path("orderIdentifier") orderIdentifier: Int): Observable<Response<BrochureOrderOnServerResponse>>

    /**
     * Posts to the same endpoint as searchOrder, and each filter is dropped from the query when it
     * is null.
     */
    @POST("ws/menu/pedidos/buscador")
    fun orderList(
            @Query("order_id") orderId: String?,
            @Query("order_type_id") orderTypeId: Int?,
            @Query("hesa") hesa: String?,
            @Query("pdv") pdv: String?,
            @Query("state_id") state_id: Int?,
            @Query("sin_confirmar") sin_confirmar: String?,
            @Query("sin_completar") sin_completar: String?,
            @Query("current_year") current_year: String?
    ): Observable<Response<OrderListResponse>>

    @POST("ws/promotion/altapedido")
    fun orderPromotionSave(@Body orderPromotionSaveRequest: OrderPromotionSaveRequest): Observable<Response<OrderPromotionSaveResponse>>

    /**
     * Posts to the same path as saveOrder, which returns the Response directly from a coroutine
     * instead of through an Observable.
     */
    @Deprecated(message = "Use saveOrder instead")
    @POST("ws/menu/pedidos/save")
    fun orderSave(@Body orderSaveRequest: OrderSaveRequest): Observable<Response<OrderSaveResponse>>

    /**
     * modeInvitation is non-null with a default of 0, so it is always in the query, while the
     * other filters appear only when set.
     */
    @GET("ws/tubar/customer/search")
    fun searchCustomer(
            @Query("id") id: Int? = null,
            @Query("hesa") hesa: String? = null,
            @Query("name") name: String? = null,
            @Query("zip") zip: String? = null,
            @Query("address_state_id") addressStateId: Int? = null,
            @Query("municipio") municipio: String? = null,
            @Query("application_type_id") applicationTypeId: Int? = null,
            @Query("mode_invitation") modeInvitation: Int = 0
    ): Observable<Response<List<Customer>>>

    @POST("ws/menu/pedidos/buscador")
    suspend fun searchOrder(
            @Query("hesa") hesa: String? = null,
            @Query("pdv") pdv: String? = null,
            @Query("sin_confirmar") sin_confirmar: String? = null,
            @Query("sin_completar") sin_completar: String? = null,
            @Query("current_year") current_year: String? = null,
            @Query("cloud") cloud: Int? = null,
            @Query("onlycloud") onlyCloud: Int? = null
    ): Response<OrderListResponse>

    @GET("ws/menu/pedidos/recuperar/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: Int): Response<BrochureOrderOnServerResponse>

    @GET("ws/menu/order/getbeer/{order_id}")
    suspend fun getBeer(@Path("order_id") orderId: Int): Response<GetBeerResponse>

    /**
     * Returns Unit, so the body is discarded; a suspend call not wrapped in Response reports a
     * non-2xx status by throwing rather than by returning a value.
     */
    @DELETE("ws/tubar/ordergeneric")
    suspend fun deleteOrder(@Query("id") id: Int, @Query("token") token: String, @Query("order_type_id") orderTypeId: Int): Unit

    @POST("ws/menu/pedidos/save")
    suspend fun saveOrder(@Body orderSaveRequest: OrderSaveRequest): Response<OrderSaveResponse>

    /**
     * Only the quantities passed are sent, and each null count is left out of the query.
     */
    @POST("ws/menu/demandbrandqrquantity")
    suspend fun demandOrderBrandQrs(
            @Query("order_id") orderId: Int,
            @Query("brand_qr_type_id") brandQrTypeId: Int,
            @Query("brand_qr_id") brandQrId: Int,
            @Query("quantity_qr") quantityQr: Int? = null,
            @Query("quantity_qr_circular") quantityQrCircular: Int? = null,
            @Query("quantity_qr_taco") quantityQrTaco: Int? = null,
            @Query("quantity_qr_methacrylate") quantityQrMethacrylate: Int? = null,
            @Query("comment") comment: String? = null
    ): Response<DemandOrderBrandQrsResponse>

    @POST("ws/menu/claimorder")
    suspend fun claimOrder(
            @Query("order_id") orderId: Int,
            @Query("comment") comment: String
    ): Response<ClaimOrderResponse>

    @POST("ws/tubar/customer/invitation")
    suspend fun inviteCustomer(
            @Query("customer_id") customerId: Int,
            @Query("customer_email") customerEmail: String,
            @Query("customer_telephone_mobile") customerTelephoneMobile: String? = null
    ): Response<BasicResponse>

    @POST("ws/suggestionmailbox/create")
    suspend fun suggestionMailBox(
            @Query("category_id") categoryId: Int,
            @Query("body") message: String
    ): Response<SuggestionMailBoxResponse>

    @POST("ws/tubar/orientaprecios")
    suspend fun priceWizard(
            @Query("product_id") productId: Int,
            @Query("placePostalCode") placePostalCode: String,
            @Query("placeLocality") placeLocality: String
    ): Response<PriceWizardResponse>

    @POST("ws/location/searchmaps")
    fun searchmaps(@Query("direction") direction: String): Observable<Response<SearchMapsResponse>>

    /**
     * It is registered before the logging interceptor, so the logged request already carries these
     * headers.
     */
    class AddHeaderInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

            val builder = chain.request().newBuilder()
            builder.addHeader("compilation", BuildConfig.COMPILATION_CODE.toString())
            builder.addHeader("version", BuildConfig.VERSION_NAME)
            builder.addHeader("sistema", "android")
            // The bearer token is added only while App.login is set, so calls made before login go
            // out without Authorization.
            App.login?.let {
                builder.addHeader("Authorization", "Bearer ${it.token}")
            }

            return chain.proceed(builder.build())
        }
    }

    companion object {
        /**
         * Shared client for every non-LOGIN request; it stays null until the first create call
         * whose type is not LOGIN.
         */
        private var api: TuBarApiService? = null

        /**
         * Once api is set, requestType is no longer read: getApi(RequestType.INFOAPP) after a
         * DEFAULT call gets the 30-second client, and getApi(RequestType.LOGIN) gets the cached
         * one.
         */
        fun getApi(requestType: RequestType = RequestType.DEFAULT): TuBarApiService {
            return api ?: create(requestType)
        }

        private fun create(requestType: RequestType): TuBarApiService {

            // The same value bounds the connect, write and read phases separately, so an INFOAPP
            // request may wait up to 60 seconds in each phase.
            val timeoutSeconds =
                    if (requestType == RequestType.INFOAPP) {
                        60L
                    } else {
                        30L
                    }

            // The login password is sent in the query, so its value is masked in every log line.
            val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    // For "...?login=a&password=abc&token=t" the lookbehind keeps "password=" and
                    // replaces everything up to the next & or whitespace, giving
                    // "...password=***&token=t".
                    HttpLoggingInterceptor.Logger.DEFAULT.log(
                            message.replace("(?<=[?&]password=)[^&\\s]*".toRegex(), "***"))
                }
            })
            // set your desired log level
            logging.level = HttpLoggingInterceptor.Level.BODY
            // BODY level prints headers as well, so the bearer value added by AddHeaderInterceptor
            // is replaced in the log output.
            logging.redactHeader("Authorization")

            val httpClient = OkHttpClient.Builder()
                    .addInterceptor(AddHeaderInterceptor())
                    .addInterceptor(logging)
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build()


            // The base URL comes from the tubar.backend.url system property and falls back to the
            // default; Retrofit requires it to end with a slash.
            val service = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("tubar.backend.url", "https://app-backend.example/"))
                    .client(httpClient)
                    .build()
                    .create(TuBarApiService::class.java)

            // Login clients are not cached so later calls get a fresh instance
            if (requestType != RequestType.LOGIN) {
                api = service
            }

            return service
        }

        /**
         * Success means HTTP 2xx and a body whose IBasicResponse code equals 1; the server's msg
         * is then shown in an alert and the body is returned. Every other outcome returns null.
         * HTTP errors go to UI.showErrors. A null body or any other code shows an alert with msg,
         * or with the generic server error text when there is no body.
         */
        fun <T> processResponse(context: Context, obtained: Response<T>): T? {

            return if (!obtained.isSuccessful) {
                UI.showErrors(context, obtained)
                null

            } else {
                obtained.body()?.let {
                    // Unchecked cast: if T does not implement IBasicResponse, this throws
                    // ClassCastException instead of returning null.
                    val basicResponse = it as IBasicResponse
                    if (basicResponse.code == 1) {
                        CustomAlertDialog(context, context.getString(R.string.Atencion), basicResponse.msg).show()
                        it
                    } else {
                        // Returning null from let makes the elvis branch below run, so a code of 0
                        // with msg "X" shows "X" and yields null.
                        null
                    }
                }
                        ?: run {
                            CustomAlertDialog(
                                    context,
                                    context.getString(R.string.Atencion),
                                    (obtained.body() as? IBasicResponse)?.msg ?: context.getString(R.string.error_de_servidor)
                            ).show()
                            // This is a non-local return from processResponse, so the run block
                            // never hands a value back to the elvis.
                            return null
                        }
            }
        }

        private const val URL_MENU_MANTELERIA = "menumantel"

        fun getUrlMenuManteleria(codHesa: String): Uri {
            return Uri.Builder().scheme("https")
                    .authority(getCleanAppDomain())
                    .appendPath(URL_MENU_MANTELERIA)
                    .appendQueryParameter("h", codHesa)
                    .appendQueryParameter("x", App.login!!.id.toString())
                    .appendQueryParameter("t", App.login!!.user_token)
                    .build()
        }

        // Host part only: scheme and trailing slash removed
        private fun getCleanAppDomain() = System.getProperty("tubar.backend.url", "https://app-backend.example/").replace("^http[s]?://".toRegex(), "").replace("/$".toRegex(), "")
    }
}
