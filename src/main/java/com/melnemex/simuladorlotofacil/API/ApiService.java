/*
 * Declares two Retrofit GET calls that return a Lotofacil: one whose whole relative path is the
 * caller's jogo string, one placed under lotofacil/.
 */
package com.melnemex.simuladorlotofacil.API;

import com.melnemex.simuladorlotofacil.model.Lotofacil;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {
    @GET("{jogo}")
    Call<Lotofacil> getLotofacil(@Path("jogo") String jogo);

    @GET("lotofacil/{numeroAposta}")
    Call<Lotofacil> getApostaEspecifica(@Path("numeroAposta") String numeroAposta);
}
